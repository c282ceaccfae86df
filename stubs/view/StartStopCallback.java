// Stand-in for an unidentified library callback (not served) that ActionBarBase implements.
package view;

public interface StartStopCallback {
    void onStart();

    void onStop();
}
