// Stand-in for the navigation library's host fragment: reads the graph that app:navGraph names
// (a res/xml file), owns its NavController and shows the current destination's fragment.
package androidx.navigation.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import org.xmlpull.v1.XmlPullParser;

public class NavHostFragment extends Fragment {
    public static final String ANDROID = "http://schemas.android.com/apk/res/android";
    public static final String APP = "http://schemas.android.com/apk/res-auto";

    public int graphId;
    public NavController navController;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        graphId = attrs.getAttributeResourceValue(APP, "navGraph", 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = new NavController(this, inflateGraph());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(getActivity());
    }

    /**
     * A new instance of the destination's fragment, in this fragment's own view (which carries
     * this fragment's id).
     */
    public void show(NavDestination destination) {
        getChildFragmentManager().beginTransaction()
                .replace(getId(), Fragment.instantiate(getActivity(), destination.className))
                .commit();
    }

    public NavGraph inflateGraph() {
        NavGraph graph = new NavGraph();
        try (XmlResourceParser parser = getResources().getXml(graphId)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                // Every start tag but navigation becomes a destination here, action, argument and
                // deepLink tags included, and a nested navigation tag overwrites the root graph;
                // the library builds a nested graph for each and attaches actions and arguments to
                // their destination.
                NavDestination node = parser.getName().equals("navigation") ? graph : new NavDestination();
                node.id = parser.getAttributeResourceValue(ANDROID, "id", 0);
                node.className = parser.getAttributeValue(ANDROID, "name");
                int label = parser.getAttributeResourceValue(ANDROID, "label", 0);
                // Only a label given as a string resource is read; the library also accepts a
                // literal label.
                node.label = label == 0 ? null : getString(label);
                if (node == graph) {
                    graph.startDestinationId = parser.getAttributeResourceValue(APP, "startDestination", 0);
                } else {
                    node.parent = graph;
                    graph.nodes.add(node);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the navigation graph", e);
        }
        return graph;
    }
}
