// Stands in for AgentWeb (com.just.agentweb), a WebView wrapper no registry serves:
// the WebChromeClient type an AgentWeb is given; it behaves as the platform's.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
