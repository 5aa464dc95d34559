/*
 * Main screen start-up: asks for whichever of the two storage permissions is still missing,
 * configures the AppRate singleton, persists the install date and a launch counter in the
 * "android_rate_pref_file" preferences, shows a rate dialog when every show condition holds, and
 * wires the toolbar, drawer and NavigationView to the NavController. onSupportNavigateUp opens the
 * drawer at a top-level destination, otherwise pops the back stack or, with one entry left,
 * relaunches the activity as a new task deep-linked to the nearest parent graph.
 */
package com.welritec.mehndidesigns2020offline;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.PermissionsResultRunnable;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.customview.widget.Openable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.ActionBarOnDestinationChangedListener;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.navigation.ui.NavigationViewDestinationListener;
import androidx.navigation.ui.NavigationViewItemListener;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;
import com.google.android.material.navigation.NavigationView;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.DialogOptions;
import hotchemi.android.rate.NegativeButtonListener;
import hotchemi.android.rate.NeutralButtonListener;
import hotchemi.android.rate.OnClickButtonListener;
import hotchemi.android.rate.PositiveButtonListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * Built in onCreate and read by onSupportNavigateUp, so Up handling relies on onCreate having run
 * first.
 */
public class MainActivity extends AppCompatActivity {

    public AppBarConfiguration appBarConfiguration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be the support action bar before the destination listener below can set
        // its title and Up icon.
        getDelegate().setSupportActionBar(toolbar);

        // Each check yields PERMISSION_GRANTED or PERMISSION_DENIED; only the ungranted ones are
        // added to the request list below.
        int permissionCheckReadStorage = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        int permissionCheckWriteStorage = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");

        ArrayList<String> currentPermissions = new ArrayList<>();

        if (permissionCheckReadStorage != PackageManager.PERMISSION_GRANTED) {
            currentPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
        }

        if (permissionCheckWriteStorage != PackageManager.PERMISSION_GRANTED) {
            currentPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }

        // If both are already granted the list is empty and no request is made.
        if (!currentPermissions.isEmpty()) {
            String[] permissions = currentPermissions.toArray(new String[0]);

            // The list only ever holds the two literal names, so this check does not throw here.
            for (String permission : permissions) {
                if (TextUtils.isEmpty(permission)) {
                    throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values");
                }
            }

            // API 23 and above request permissions at run time; below it, a runnable posted to the
            // main looper reports results for the same array and code instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 6 identifies this request when results come back to
                // onRequestPermissionsResult.
                this.requestPermissions(permissions, 6);
            } else {
                (new Handler(Looper.getMainLooper())).post(new PermissionsResultRunnable(permissions, this, 6));
            }
        }

        // Double-checked lazy creation: the unlocked test skips the lock once the singleton
        // exists, and the locked test stops two threads from both creating it. The first activity
        // to reach this becomes its context.
        if (AppRate.singleton == null) {
            synchronized (AppRate.class) {
                if (AppRate.singleton == null) {
                    AppRate.singleton = new AppRate(this);
                }
            }
        }


        // These values are written to the shared singleton on every onCreate, replacing whatever
        // was set before.
        AppRate rate = AppRate.singleton;
        // These feed the show check below: launchTimes is the minimum launch count, while the
        // day counts go to isOverDate with the install date and remind interval.
        rate.installDays = 0;
        rate.launchTimes = 3;
        rate.remindIntervalDays = 2;
        DialogOptions configurationRate = rate.options;

        // Turns on the neutral button added to the dialog below; the show check also requires
        // disabled to be false.
        configurationRate.showNeutralButton = true;

        rate.disabled = false;
        // An empty listener: button clicks reach it with the button id but do nothing.
        OnClickButtonListener listener =
                new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {

                    }
                };
        Objects.requireNonNull(configurationRate);
        // Held only weakly, so once onCreate's local reference is gone the listener may be
        // collected; the dialog code reads it through get() and copes with null.
        configurationRate.listener = new WeakReference<>(listener);
        // A stored install date of 0 means none was recorded yet, so the first launch stores the
        // current time in milliseconds.
        boolean installDateMissing = rate.context
                .getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_install_date", 0L) == 0L;
        if (installDateMissing) {
            SharedPreferences.Editor editor;
            editor = rate.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // reads below already see the new value.
            editor.apply();
        }
        int launchTimes;
        {
            launchTimes =
                    rate.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0);
            // Example: a stored count of 2 becomes 3, which meets launchTimes 3 in the show check
            // below.
            launchTimes++;
            // Write it.
            SharedPreferences.Editor editor;
            editor = rate.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            editor.putInt("android_rate_launch_times", launchTimes);
            editor.apply();
        }
        AppRate tracker = AppRate.singleton;
        // All must hold: disabled false, the agree flag (default true), at least launchTimes
        // launches, and both time checks. With 3 launches set, the third is the first that can
        // show it.
        if (!tracker.disabled && tracker.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getBoolean("android_rate_is_agree_show_dialog", true) && (tracker.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) >= tracker.launchTimes) && AppRate.isOverDate(tracker.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L), tracker.installDays) && AppRate.isOverDate(tracker.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_remind_interval", 0L), tracker.remindIntervalDays)) {
            /*
             * Show the rate dialog box
             */
            AppRate helper = AppRate.singleton;
            Objects.requireNonNull(helper);
            // No dialog is shown for an activity that is already finishing, since its window is
            // going away.
            if (!isFinishing()) {

                /*
                 * Get the stored configuration for the dialog
                 */
                DialogOptions config = helper.options;
                int apiLevel = Build.VERSION.SDK_INT;
                // API 21 and 22 get the custom Lollipop style; theme 0 elsewhere leaves the
                // builder on this context's default dialog theme.
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(this, (apiLevel == Build.VERSION_CODES.LOLLIPOP
                                || apiLevel == Build.VERSION_CODES.LOLLIPOP_MR1)
                                ? R.style.CustomLollipopDialogStyle
                                : 0);
                Objects.requireNonNull(config);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));

                // Not cancelable, so back presses and outside touches leave it open; only a button
                // closes it.
                builder.setCancelable(false);

                OnClickButtonListener rateListener = null;

                // rateListener stays null when no reference was stored or it was cleared; every
                // button listener below receives that same value.
                Reference<OnClickButtonListener> rateListenerRef = config.listener;
                if (rateListenerRef != null) {
                    rateListener = rateListenerRef.get();
                }

                /*
                 * The buttons
                 */
                builder.setPositiveButton(
                        getString(R.string.rate_dialog_ok),
                        new PositiveButtonListener(config, this, rateListener));

                //Add the neutral option if configuration allows it
                if (config.showNeutralButton) {
                    // Present because showNeutralButton was set true earlier in onCreate.
                    builder.setNeutralButton(
                            getString(R.string.rate_dialog_cancel),
                            new NeutralButtonListener(this, rateListener));
                }
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new NegativeButtonListener(this, rateListener));

                AlertDialog dialog = builder.create();

                dialog.show();
            }
        }


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // A null tint list keeps the menu icons in their own colors instead of tinting them.
        navigationView.setItemIconTintList(null);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration.Builder configurationBuilder = new AppBarConfiguration.Builder(R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_tools,
                R.id.nav_share, R.id.nav_send);
        // The drawer set as openable layout is what onSupportNavigateUp opens at a top-level
        // destination.
        configurationBuilder.openableLayout = drawer;

        // topLevelDestinations holds the six menu ids passed to the builder, and openableLayout
        // the drawer.
        appBarConfiguration = new AppBarConfiguration(configurationBuilder.topLevelDestinations, configurationBuilder.openableLayout, null,null);
        final NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Keeps the action bar title and Up icon in step with each destination change, using this
        // configuration's top-level ids and drawer.
        ActionBarOnDestinationChangedListener destinationListener = new ActionBarOnDestinationChangedListener(this, appBarConfiguration);
        navController.addOnDestinationChangedListener(destinationListener);

        // Selecting a drawer item navigates the controller to the destination with the matching
        // id.
        NavigationViewItemListener itemListener = new NavigationViewItemListener(navController, navigationView);
        navigationView.setNavigationItemSelectedListener(itemListener);

        // The weak reference lets this listener check the current destination's menu item without
        // keeping the NavigationView alive.
        final WeakReference<NavigationView> weakReference = new WeakReference<>(navigationView);
        NavigationViewDestinationListener checkListener = new NavigationViewDestinationListener(weakReference, navController);
        navController.addOnDestinationChangedListener(checkListener);

    }

    /**
     * Returns true when Up was handled here; otherwise the superclass decides.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        Openable mOpenableLayout = appBarConfiguration.openableLayout;
        NavDestination currentDestination = navController.getCurrentDestination();
        Set<Integer> topLevelDestinations = appBarConfiguration.topLevelDestinations;
        boolean navigated;
        // Example: on nav_gallery, one of the six top-level ids, Up opens the drawer instead of
        // leaving the screen.
        if (mOpenableLayout != null && currentDestination != null && NavigationUI.matchDestinations(currentDestination, topLevelDestinations)) {
            mOpenableLayout.open();
            navigated = true;
        } else {
            boolean popped = false;
            // With one entry left, popping would empty the stack, so the parent is reached by
            // starting a fresh task.
            if (navController.getDestinationCountOnBackStack() == 1) {
                // Single entry on the back stack: go up by launching the parent graph through a deep link
                for (NavDestination destination = navController.getCurrentDestination(); destination.parent != null; destination = destination.parent) {
                    // Climbs parents until one whose start destination differs from the current
                    // node's id; if none does, popped stays false.
                    if (destination.parent.startDestinationId != destination.id) {
                        Bundle args = new Bundle();
                        // When the activity was started with data, the original intent and the
                        // arguments its matching deep link yields are carried into the new launch.
                        if (navController.activity != null && navController.activity.getIntent() != null && navController.activity.getIntent().getData() != null) {
                            args.putParcelable("android-support-nav:controller:deepLinkIntent", navController.activity.getIntent());
                            NavDestination.DeepLinkMatch matchingDeepLink = navController.graph.matchDeepLink(new NavDeepLinkRequest(navController.activity.getIntent()));
                            if (matchingDeepLink != null) {
                                Bundle destinationArguments = matchingDeepLink.destination.addInDefaultArgs(matchingDeepLink.matchingArgs);
                                args.putAll(destinationArguments);
                            }
                        }

                        Context context = navController.context;
                        Intent intent;
                        // Relaunches this activity's own class; a non-activity context falls back
                        // to the package's launch intent, or an empty intent if there is none.
                        if (context instanceof Activity) {
                            intent = new Intent(context, context.getClass());
                        } else {
                            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                            if (intent == null) {
                                intent = new Intent();
                            }
                        }

                        // NEW_TASK with CLEAR_TASK replaces the current task with the rebuilt one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        NavGraph graph = navController.graph;
                        if (graph == null) {
                            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                        }
                        int destId = destination.parent.id;
                        // Breadth-first search from the root graph for the node whose id is the
                        // parent graph's id.
                        ArrayDeque<NavDestination> deque = new ArrayDeque<>();
                        deque.add(graph);
                        NavDestination target = null;

                        while (!deque.isEmpty() && target == null) {
                            NavDestination node = deque.poll();
                            // continue ends the search, because the while condition stops once
                            // target is set.
                            if (node.id == destId) {
                                target = node;
                                continue;
                            }
                            if (node instanceof NavGraph) {
                                Iterator<NavDestination> children = ((NavGraph) node).iterator();
                                while (children.hasNext()) {
                                    NavDestination child = children.next();
                                    deque.add(child);
                                }
                            }
                        }

                        // Reached only when no node in the graph carries that id.
                        if (target == null) {
                            String dest = NavDestination.getDisplayName(context, destId);
                            throw new IllegalArgumentException("Navigation destination " + dest + " cannot be found in the navigation graph " + graph);
                        }

                        // buildDeepLinkIds gives the chain of ids from the root down to the
                        // target, which the relaunched controller follows.
                        intent.putExtra("android-support-nav:controller:deepLinkIds", target.buildDeepLinkIds());
                        intent.putExtra("android-support-nav:controller:deepLinkExtras", args);

                        // Both extras were just put on the intent, so this check passes here.
                        if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                            throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                        }

                        TaskStackBuilder taskStackBuilder = new TaskStackBuilder(context);
                        // A copy goes into the stack, so putting intent into it as an extra below
                        // does not make intent contain itself.
                        taskStackBuilder.addNextIntent(new Intent(intent));

                        // Each collected intent also gets the launching deep-link intent as
                        // an extra.
                        for (int index = 0; index < taskStackBuilder.intents.size(); ++index) {
                            taskStackBuilder.intents.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                        }

                        // Starts the rebuilt stack, then finishes the current activity so it does
                        // not stay behind the new task.
                        taskStackBuilder.startActivities();
                        if (navController.activity != null) {
                            navController.activity.finish();
                        }

                        // Marks Up as handled; break stops the climb through further parents.
                        popped = true;
                        break;
                    }
                }
            } else {
                // More than one entry: an ordinary pop, which returns false if nothing was popped.
                popped = navController.popBackStack();
            }
            navigated = popped;
        }
        // When nothing was handled here, the superclass's result is returned.
        return navigated || super.onSupportNavigateUp();
    }


}
