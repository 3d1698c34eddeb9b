package com.zalrobex.ptc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrobex.ptc.databinding.ActivityPolicyBinding;

/** Shows the app's privacy policy, a page shipped in its assets. */
public class PolicyActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityPolicyBinding binding = ActivityPolicyBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setTitle(R.string.title_privacy_policy);
    binding.webView.loadUrl("file:///android_asset/privacy_policy.html");
  }
}
