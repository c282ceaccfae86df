// Stand-in for androidx.profileinstaller (not served): ProfileInstaller.DiagnosticsCallback, under the
// names GestureHelper uses.
package profiling;

public interface DiagnosticsCallback {
    void onProfileCompressed();

    void onInstallResult(int code, Object data);
}
