// Stand-in for the Google Mobile Ads SDK's webview init result (not served); type only.
package signals;

public final class InitResult {
}
