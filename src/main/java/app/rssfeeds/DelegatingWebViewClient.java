package app.rssfeeds;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import adclient.ClientSingletons;
import adclient.RemoteAdListener;
import adconfig.AdLogConfig;
import adutil.AdLogger;
import adutil.DisplayUtil;
import adview.AdWebHost;
import androidx.fragment.app.FragmentActivity;
import consent.ConsentFormController;
import com.selvalio.android.ui.rssfeeds.RssArticleFragment;
import com.google.android.gms.internal.ads.dk;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.consent_sdk.k_2;
import com.google.android.gms.internal.consent_sdk.q_2;
import com.google.android.gms.internal.consent_sdk.zzg;

import java.util.Locale;
import java.util.Objects;

public final class DelegatingWebViewClient extends WebViewClient {

  // 0: article view, 1: ad web view, 2: wraps another client, 3: consent form
  public final int mode;
  /**
   * Held as Object and cast in each case to the type its mode's constructor accepted: a
   * WebViewClient, an RssArticleFragment, an AdWebHost or a q_2.
   */
  public final Object target;

  @Override
  public void onPageFinished(WebView view, String url) {
    switch (mode) {
      case 2: ((WebViewClient) target).onPageFinished(view, url); break;
      case 3: {
        q_2 consentPageClient = (q_2) target;
        // The E flag makes the log line and flag update happen only on the first finished load in
        // mode 3.
        if (!consentPageClient.E) {
          Log.d("UserMessagingPlatform", "Wall html loaded.");
          consentPageClient.E = true;
        }
        break;
      }
      default: super.onPageFinished(view, url);
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    var target = this.target;
    switch (mode) {
      // Returning false lets the WebView itself load every link the article page navigates to.
      case 0: return false;
      case 2: {
        // Navigations accepted by ov.n are reported as handled and never reach the wrapped client.
        if (ov.n(request.getUrl().toString())) {
          return true;
        } else {
          return ((WebViewClient) target).shouldOverrideUrlLoading(view, request);
        }
      }
      case 3: {
        String url = request.getUrl().toString();
        int unusedState = q_2.F;
        if (url != null && url.startsWith("consent://")) {
          ((q_2) target).D.handleUrl(url);
          return true;
        } else {
          return false;
        }
      }
      default: return super.shouldOverrideUrlLoading(view, request);
    }
  }

  /**
   * String-URL overload. Mode 1 has its logic only here, and returns true for every URL except
   * those starting with the host's base URL.
   */
  @Override
  public boolean shouldOverrideUrlLoading(WebView webview, String url) {
    var target = this.target;
    switch (mode) {
      case 1:
        AdWebHost clientDelegate = (AdWebHost) target;
        // Pages under the host's base URL keep loading in the WebView; every other URL below is
        // consumed.
        if (url.startsWith(clientDelegate.getBaseUrl())) {
          return false;
        } else if (url.startsWith("gmsg://noAdLoaded")) {
          RemoteAdListener listener = clientDelegate.adListener;
          if (listener != null) {
            // Each listener call has its own try block, so a RemoteException from the first still
            // lets the second run.
            try {
              listener.onAdFailedWithError(dk.L(3, null, null));
            } catch (RemoteException e) {
              int logLevel = AdLogConfig.logLevel;
              AdLogger.logError("#007 Could not call remote method.", e);
            }
          }

          // Reads the field again, so this null check uses the listener's current value rather
          // than the earlier local.
          listener = clientDelegate.adListener;
          if (listener != null) {
            try {
              listener.onAdFailedToLoad(3);
            } catch (RemoteException e) {
              int logLevel = AdLogConfig.logLevel;
              AdLogger.logError("#007 Could not call remote method.", e);
            }
          }

          clientDelegate.setAdHeight(0);
        } else if (url.startsWith("gmsg://scriptLoadFailed")) {
          RemoteAdListener listener = clientDelegate.adListener;
          if (listener != null) {
            try {
              listener.onAdFailedWithError(dk.L(1, null, null));
            } catch (RemoteException e) {
              int logLevel = AdLogConfig.logLevel;
              AdLogger.logError("#007 Could not call remote method.", e);
            }
          }

          listener = clientDelegate.adListener;
          if (listener != null) {
            try {
              listener.onAdFailedToLoad(0);
            } catch (RemoteException e) {
              int logLevel = AdLogConfig.logLevel;
              AdLogger.logError("#007 Could not call remote method.", e);
            }
          }

          clientDelegate.setAdHeight(0);
        } else {
          int height;
          if (url.startsWith("gmsg://adResized")) {
            RemoteAdListener listener = clientDelegate.adListener;
            if (listener != null) {
              try {
                listener.onAdResized();
              } catch (RemoteException e) {
                int logLevel = AdLogConfig.logLevel;
                AdLogger.logError("#007 Could not call remote method.", e);
              }
            }

            String heightParam = Uri.parse(url).getQueryParameter("height");
            if (TextUtils.isEmpty(heightParam)) {
              height = 0;
            } else {
              int parsedHeight;
              parseHeight: {
                try {
                  DisplayUtil displayUtil = ClientSingletons.instance.displayUtil;
                  parsedHeight = DisplayUtil.dpToPx(clientDelegate.context, Integer.parseInt(heightParam));
                } catch (NumberFormatException e) {
                  height = 0;
                  break parseHeight;
                }

                height = parsedHeight;
              }
            }

            clientDelegate.setAdHeight(height);
          } else if (!url.startsWith("gmsg://")) {
            RemoteAdListener listener = clientDelegate.adListener;
            if (listener != null) {
              try {
                listener.onAdClicked();
                // Both calls share one try block, so if onAdClicked throws, onAdLeftApplication is
                // skipped.
                clientDelegate.adListener.onAdLeftApplication();
              } catch (RemoteException e) {
                int logLevel = AdLogConfig.logLevel;
                AdLogger.logError("#007 Could not call remote method.", e);
              }
            }

            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            Context context = clientDelegate.context;
            context.startActivity(intent);
          }
        }
        return true;
      case 2: {
        // Same ov.n check as the request-based overload.
        if (ov.n(url)) {
          return true;
        } else {
          return ((WebViewClient) target).shouldOverrideUrlLoading(webview, url);
        }
      }
      case 3: {
        int unusedState = q_2.F;
        if (url != null && url.startsWith("consent://")) {
          ((q_2) target).D.handleUrl(url);
          return true;
        }

        return false;
      }

      default:
        return super.shouldOverrideUrlLoading(webview, url);
    }
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    switch (mode) {
      case 2: ((WebViewClient) target).onReceivedError(view, errorCode, description, failingUrl); break;
      case 3: {
        // Builds a message such as "WebResourceError(-2, u): d" for errorCode -2, failingUrl u and
        // description d. It wraps the message with code 2 in a zzg and passes it to the
        // controller's error listener, cast to k_2.
        ConsentFormController formController = ((q_2) target).D;
        formController.getClass();
        Locale locale = Locale.US;
        String message = "WebResourceError(" + errorCode + ", " + failingUrl + "): " + description;
        zzg consentError = new zzg(2, message);
        ((k_2) formController.errorListener).b(consentError);
        break;
      }
      default: super.onReceivedError(view, errorCode, description, failingUrl);
    }
  }

  /**
   * Mode 3 has no case here and uses the superclass implementation.
   */
  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    var currentTarget = target;
    switch (mode) {
      case 0: {
        RssArticleFragment fragment = (RssArticleFragment) currentTarget;
        FragmentActivity activity = fragment.getActivity();
        // The toast needs an attached activity, so a detached fragment drops the error. A null
        // error still shows a toast, reading "Oh no! null".
        if (activity != null) {
          CharSequence errorDescription;
          if (error != null) {
            errorDescription = error.getDescription();
          } else {
            errorDescription = null;
          }

          Toast.makeText(activity, "Oh no! " + errorDescription, Toast.LENGTH_SHORT).show();
        }
        break;
      }
      case 1: {
        AdWebHost client = (AdWebHost) currentTarget;
        RemoteAdListener listener = client.adListener;
        if (listener != null) {
          try {
            // A load error reports error code 1 and onAdFailedToLoad(0), the same pair used for a
            // failed script.
            listener.onAdFailedWithError(dk.L(1, null, null));
          } catch (RemoteException e) {
            int logLevel = AdLogConfig.logLevel;
            AdLogger.logError("#007 Could not call remote method.", e);
          }
        }

        listener = client.adListener;
        if (listener != null) {
          try {
            listener.onAdFailedToLoad(0);
          } catch (RemoteException e) {
            int logLevel = AdLogConfig.logLevel;
            AdLogger.logError("#007 Could not call remote method.", e);
          }
        }
        break;
      }
      case 2: ((WebViewClient) currentTarget).onReceivedError(view, request, error); break;
      default: super.onReceivedError(view, request, error);
    }
  }

  public DelegatingWebViewClient(WebViewClient target) {
    this.mode = 2;
    this.target = target;
  }

  public DelegatingWebViewClient(RssArticleFragment target) {
    this.mode = 0;
    this.target = target;
  }

  /**
   * The ad and consent constructors throw NullPointerException at once on a null target; the other
   * two constructors do not check.
   */
  public DelegatingWebViewClient(AdWebHost target) {
    this.mode = 1;
    Objects.requireNonNull(target);
    this.target = target;
  }

  public DelegatingWebViewClient(q_2 target) {
    this.mode = 3;
    Objects.requireNonNull(target);
    this.target = target;
  }

  /**
   * From here on, most callbacks forward to the wrapped client in mode 2 and use the superclass
   * otherwise. onLoadResource and onRenderProcessGone also handle mode 3.
   */
  public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    var target = this.target;
    switch (mode) {
      case 2: ((WebViewClient) target).doUpdateVisitedHistory(view, url, isReload); break;
      default: super.doUpdateVisitedHistory(view, url, isReload); break;
    }
  }

  public void onFormResubmission(WebView view, Message dontResend, Message resend) {
    var target = this.target;
    switch (mode) {
      case 2: ((WebViewClient) target).onFormResubmission(view, dontResend, resend); break;
      default: super.onFormResubmission(view, dontResend, resend); break;
    }
  }

  public void onLoadResource(WebView view, String url) {
    var target = this.target;
    switch (mode) {
      case 2: ((WebViewClient) target).onLoadResource(view, url); break;
      case 3: {
        int unusedState = q_2.F;
        if (url != null && url.startsWith("consent://")) {
          ((q_2) target).D.handleUrl(url);
        }
        break;
      }
      default: super.onLoadResource(view, url);
    }
  }

  public void onPageCommitVisible(WebView view, String url) {
    var target = this.target;
    switch (mode) {
      case 2: ((WebViewClient) target).onPageCommitVisible(view, url); break;
      default: super.onPageCommitVisible(view, url);
    }
  }

  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    var target = this.target;
    switch (mode) {
      case 2: ((WebViewClient) target).onPageStarted(view, url, favicon); break;
      default: super.onPageStarted(view, url, favicon);
    }
  }

  public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
    var target = this.target;
    switch (mode) {
      case 2: ((WebViewClient) target).onReceivedClientCertRequest(view, request); break;
      default: super.onReceivedClientCertRequest(view, request);
    }
  }

  public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
    var target = this.target;
    switch (mode) {
      case 2: ((WebViewClient) target).onReceivedHttpAuthRequest(view, handler, host, realm); break;
      default: super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }
  }

  public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    var target = this.target;
    switch (mode) {
      case 2: ((WebViewClient) target).onReceivedHttpError(view, request, errorResponse); break;
      default: super.onReceivedHttpError(view, request, errorResponse);
    }
  }

  public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
    var target = this.target;
    switch (mode) {
      case 2: ((WebViewClient) target).onReceivedLoginRequest(view, realm, account, args); break;
      default: super.onReceivedLoginRequest(view, realm, account, args);
    }
  }

  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    var target = this.target;
    switch (mode) {
      case 2: ((WebViewClient) target).onReceivedSslError(view, handler, error); break;
      default: super.onReceivedSslError(view, handler, error);
    }
  }

  public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    var target = this.target;
    switch (mode) {
      case 2: return ((WebViewClient) target).onRenderProcessGone(view, detail);
      case 3: {
        // Returns true even when view is null, telling WebView that the loss was handled so the
        // app keeps running. The dead view cannot be reused, so it is detached from its parent and
        // destroyed.
        if (view != null) {
          // A false didCrash() means the system stopped the renderer; a true one means it crashed.
          Log.w("UserMessagingPlatform", "WebView render process " + (true != detail.didCrash() ? "was stopped by system" : "crashed") + ". Renderer priority at exit: " + detail.rendererPriorityAtExit());
          ViewGroup parent = (ViewGroup) view.getParent();
          if (parent != null) {
            parent.removeView(view);
          }

          view.destroy();
        }

        return true;
      }
      default: return super.onRenderProcessGone(view, detail);
    }
  }

  public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
    var target = this.target;
    switch (mode) {
      case 2: ((WebViewClient) target).onSafeBrowsingHit(view, request, threatType, callback); break;
      default: super.onSafeBrowsingHit(view, request, threatType, callback);
    }
  }

  public void onScaleChanged(WebView view, float oldScale, float newScale) {
    var target = this.target;
    switch (mode) {
      case 2: ((WebViewClient) target).onScaleChanged(view, oldScale, newScale); break;
      default: super.onScaleChanged(view, oldScale, newScale);
    }
  }

  public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
    var target = this.target;
    switch (mode) {
      case 2: ((WebViewClient) target).onUnhandledKeyEvent(view, event); break;
      default: super.onUnhandledKeyEvent(view, event);
    }
  }

  /**
   * A null result from the wrapped client or the superclass lets WebView fetch the resource
   * normally.
   */
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    var target = this.target;
    switch (mode) {
      case 2: return ((WebViewClient) target).shouldInterceptRequest(view, request);
      default: return super.shouldInterceptRequest(view, request);
    }
  }

  public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
    var target = this.target;
    switch (mode) {
      case 2: return ((WebViewClient) target).shouldOverrideKeyEvent(view, event);
      default: return super.shouldOverrideKeyEvent(view, event);
    }
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    var target = this.target;
    switch (mode) {
      case 2: return ((WebViewClient) target).shouldInterceptRequest(view, url);
      default: return super.shouldInterceptRequest(view, url);
    }
  }
}
