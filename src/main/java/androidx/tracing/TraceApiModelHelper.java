/*
 * Each static method wraps exactly one constructor or instance call on a platform or ViewPager2
 * type and returns its result directly, with no state kept between calls, so callers can reach
 * those APIs through one small method each.
 */
package androidx.tracing;

import android.adservices.signals.UpdateSignalsRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.TracingConfig;

import androidx.viewpager2.widget.ViewPager2;

/** Static outlines of calls into platform APIs that are only present on newer API levels. */
public final class TraceApiModelHelper {
    /**
     * No null check is made here; the URI goes straight to the builder.
     */
    public static UpdateSignalsRequest.Builder createUpdateSignalsRequestBuilder(Uri uri) {
        return new UpdateSignalsRequest.Builder(uri);
    }

    public static GetTopicsRequest.Builder createGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(
            Uri uri, int flags) {
        // The flags value is passed through unchanged, with no masking or range check.
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static TracingConfig.Builder createTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    /**
     * The empty body means a call has no effect.
     */
    public static void noOp() {}

    public static void saveStyleableAttributeData(ViewPager2 viewPager2,
            Context context, int[] attrs, AttributeSet attributeSet,
            TypedArray a, int defStyleAttr, int defStyleRes) {
        // All six arguments are forwarded in the same order; nothing is returned.
        viewPager2.saveAttributeDataForStyleable(context, attrs, attributeSet, a, defStyleAttr,
                defStyleRes);
    }

    /**
     * Like noOp, the empty body does nothing.
     */
    public static void noOpAlternate() {}
}
