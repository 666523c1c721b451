/*
 * Declares a callback with a typed result hook and a diagnostic-logging hook.
 */
package unnamed;

public interface ProfileInstallCallback {
    void onResult(int type, Object data);

    void logCompressedDiagnostic();
}
