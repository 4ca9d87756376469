/*
 * The launcher screen sets up ads, the update check, navigation and the topic list. onCreate runs
 * in order: it initializes interstitial ads and checks connectivity, then gets the shared update
 * manager. It requests update info, attaching an ActivityCallback, and registers stateListener. It
 * then adds the NoInternetFragment, wires the toolbar and drawer toggle, and fills the ListView
 * from the topics string array with a TopicClickListener for item clicks.
 */
package io.zaldatec.hrtech1882.Learn_SEO_Techniques;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TopicClickListener;
import androidx.appcompat.widget.UpdateComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.text.Task;
import androidx.fragment.app.BackStackRecord;

import com.google.android.gms.internal.ads.ContextHolder;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import app.adcontrol.AdController;
import app.ads.InterstitialAdManager;
import app.ads.NoInternetFragment;
import app.callbacks.ActivityCallback;
import app.compat.CompatActivity;
import app.compat.DrawerToggle;
import app.compat.ToggleDelegate;
import app.core.RemoteConnection;
import app.navigation.NavigationListener;
import app.tasks.TaskCallback;
import app.tasks.TaskExecutors;
import app.tasks.TaskSource;
import app.ui.UpdateStateListener;
import app.update.UpdateComponentHolder;
import app.update.UpdateInfoRequest;
import app.update.UpdateManager;
import app.update.UpdateService;

public class MainActivity extends CompatActivity {

    public static final int DEFAULT_TOPIC = 0;


    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public DrawerToggle drawerToggle;
    public NavigationView navigationView;


    public UpdateManager updateManager;

    /**
     * Built with the activity instance and registered with updateManager at the end of the update
     * setup in onCreate.
     */
    public final UpdateStateListener stateListener = new UpdateStateListener(this);

    public ListView topicList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        InterstitialAdManager.initialize(this);

        AdController.checkConnection(this);

        UpdateComponent component;
        // Lazily creates one UpdateComponent shared through UpdateComponentHolder. The class lock
        // keeps concurrent callers from creating two. The application context is used, or this
        // activity if that is null.
        synchronized (UpdateComponentHolder.class) {
            if (UpdateComponentHolder.component == null) {
                Context applicationContext = getApplicationContext();
                ContextHolder contextWrapper = new ContextHolder(applicationContext == null ? this : applicationContext);
                UpdateComponentHolder.component = new UpdateComponent(contextWrapper);
            }
            component = UpdateComponentHolder.component;
        }
        updateManager = (UpdateManager) component.provider.get();

        // Ask for update info, or fall back to the service's placeholder task when not connected
        String packageName = updateManager.context.getPackageName();
        UpdateService service = updateManager.service;
        RemoteConnection connection = service.connection;
        Task request;
        // Without a connection, UpdateService.unavailableTask() replaces the request. Either way
        // the same callback is attached below.
        if (connection == null) {
            request = UpdateService.unavailableTask();
        } else {
            UpdateService.logger.log("requestUpdateInfo(%s)", packageName);
            TaskSource source = new TaskSource();
            // The same TaskSource is given to the request object and to execute, and its task is
            // what the callback attaches to.
            connection.execute(new UpdateInfoRequest(service, source, packageName, source), source);
            request = source.task;
        }
        // The callback is added before dispatch() so it is already in the list when dispatch runs.
        request.callbacks.add(new TaskCallback(TaskExecutors.defaultExecutor, new ActivityCallback(this, 16)));
        request.dispatch();
        updateManager.registerListener(stateListener);

        BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
        // The container id is 0, so the fragment is added without a view. commitInternal(false)
        // does not allow state loss.
        transaction.doAddOp(0, new NoInternetFragment(), "network_connectivity_fragment", 1);
        transaction.commitInternal(false);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Menu");


        navigationView = findViewById(R.id.navmenu);


        drawerLayout = findViewById(R.id.drawer);
        drawerToggle = new DrawerToggle(this, drawerLayout, toolbar);
        // The listener list may not exist yet and must be created before the toggle is added.
        if (drawerLayout.mListeners == null) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add(drawerToggle);

        // Sync the toggle with the current state of the start (8388611) drawer
        DrawerLayout toggleLayout = drawerToggle.drawerLayout;
        View drawer = toggleLayout.findDrawerWithGravity(8388611);
        // Position 1.0 when the start drawer is open and 0.0 otherwise; the next lines look the
        // drawer up again to pick the matching description.
        drawerToggle.setPosition((drawer != null && DrawerLayout.isDrawerOpen(drawer)) ? 1.0F : 0.0F);
        View startDrawer = toggleLayout.findDrawerWithGravity(8388611);
        int description = (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer))
                ? drawerToggle.openDescription
                : drawerToggle.closedDescription;
        ToggleDelegate delegate = drawerToggle.delegate;
        // The visibility warning is logged at most once per toggle, guarded by iconWarningShown.
        if (!drawerToggle.iconWarningShown && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.iconWarningShown = true;
        }
        delegate.setIndicator(drawerToggle.indicator, description);


        navigationView.setNavigationItemSelectedListener(new NavigationListener(this));


        topicList = findViewById(R.id.ListView);
        String[] topicNames = getResources().getStringArray(R.array.topics);
        // Each topic string is shown in R.id.row_txt of one R.layout.row row, in array order.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.row, R.id.row_txt, topicNames);
        topicList.setAdapter(adapter);
        topicList.setOnItemClickListener(new TopicClickListener(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
