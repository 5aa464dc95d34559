// Stand-in for the navigation library's app bar configuration: the top-level destination ids
// and the drawer.
package androidx.navigation.ui;

import androidx.customview.widget.Openable;

import java.util.HashSet;
import java.util.Set;

public class AppBarConfiguration {
    public Set<Integer> topLevelDestinations;
    public Openable openableLayout;

    /**
     * The last two arguments are unused; the app passes null.
     */
    public AppBarConfiguration(Set<Integer> topLevelDestinations, Openable openableLayout, Object fallbackOnNavigateUpListener, Object unused) {
        this.topLevelDestinations = topLevelDestinations;
        this.openableLayout = openableLayout;
    }

    public static class Builder {
        public Set<Integer> topLevelDestinations = new HashSet<>();
        public Openable openableLayout;

        /**
         * The ids are only collected here; the library's Builder also offers setOpenableLayout and
         * build.
         */
        public Builder(int... topLevelDestinationIds) {
            for (int id : topLevelDestinationIds) {
                topLevelDestinations.add(id);
            }
        }
    }
}
