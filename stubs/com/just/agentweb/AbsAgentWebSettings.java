// Stands in for AgentWeb (com.just.agentweb), a WebView wrapper no registry serves:
// the usual settings of a web page view (JavaScript, DOM storage, zoom off, pages fit the width,
// mixed content allowed), and a hook that is handed the AgentWeb they belong to.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings {
    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    final void bindAgentWeb(AgentWeb agentWeb) {
        bindAgentWebSupport(agentWeb);
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        return this;
    }
}
