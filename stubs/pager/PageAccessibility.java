// Stand-in for viewpager2's ViewPager2.PageAwareAccessibilityProvider (package-private there): its pager.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public class PageAccessibility {
    public final ViewPager2 viewPager;

    public PageAccessibility(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
