// Stand-in for an unidentified library page callback (not served), under the names GestureHelper uses.
package paging;

public interface PageCallback {
    void onTabSelected(int position);

    void onPageChanged(int state);

    void onScrolled(int position, float offset);
}
