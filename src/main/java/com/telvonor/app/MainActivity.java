/*
 * Makes the window draw behind the system bars, then shows the app's Compose content as the whole
 * content view. onCreate first builds the status-bar and navigation-bar styles. It picks a
 * version-specific edge-to-edge implementation, keeps it in a shared static, and makes sure the
 * decor view holds a hidden marker view before running the setup. It then reuses a ComposeView
 * that already sits first in the content frame, or creates one. This activity becomes the view
 * tree's lifecycle, view-model-store and saved-state owner only where no owner is set, and the new
 * view is then passed to setContentView.
 */
package com.telvonor.app;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.ComponentActivity;
import unnamed.ComposableContent;
import unnamed.ComposeLayout;
import unnamed.ComposeView;
import unnamed.DarkModeDetector;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImplApi30;
import unnamed.EdgeToEdgeImplApi35;
import unnamed.EdgeToEdgeMarker;
import unnamed.EdgeToEdgeMarkerView;
import unnamed.EdgeToEdgeRunnable;
import unnamed.EdgeToEdgeUtils;
import unnamed.MainComposables;
import unnamed.SystemBarStyle;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.ViewTreeSavedStateRegistryOwner;
import unnamed.ViewTreeViewModelStoreOwner;

/** Single-activity host: hands the whole screen to Compose. */
public final class MainActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call, and it comes before any window or view
        // work below.
        super.onCreate(savedInstanceState);
        // Edge-to-edge: transparent status bar, light and dark scrims for the navigation bar.
        DarkModeDetector statusBarDetector = new DarkModeDetector((byte) 16);
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, statusBarDetector);
        DarkModeDetector navigationBarDetector = new DarkModeDetector((byte) 16);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(-419430401, -2145707237, navigationBarDetector);
        View decorView = getWindow().getDecorView();
        // The chosen implementation is cached in the static EdgeToEdgeUtils.impl, so the SDK check
        // below runs only while that field is still null; later calls in the same process reuse
        // the cached one.
        EdgeToEdgeImpl edgeToEdge = EdgeToEdgeUtils.impl;
        if (edgeToEdge == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // The newest level is tested first: API 35 and up get the Api35 variant, 30 to 34 the
            // Api30 one, and anything older the base class. On API 31, for example, the first test
            // fails and the second picks EdgeToEdgeImplApi30.
            if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                edgeToEdge = new EdgeToEdgeImplApi35();
            } else if (sdkInt >= Build.VERSION_CODES.R) {
                edgeToEdge = new EdgeToEdgeImplApi30();
            } else {
                edgeToEdge = new EdgeToEdgeImpl();
            }
            EdgeToEdgeUtils.impl = edgeToEdge;
        }
        // setUp bundles the implementation, both styles, this activity and the decor view; it is
        // handed to the marker view and is also run directly below.
        EdgeToEdgeRunnable setUp = new EdgeToEdgeRunnable(edgeToEdge, statusBarStyle, navigationBarStyle, this, decorView);
        // The cast assumes the decor view is a ViewGroup; any other view type throws
        // ClassCastException here.
        ViewGroup group = (ViewGroup) decorView;
        // Attach a hidden marker view unless one is already present.
        int i = 0;
        // Children are scanned in order. The scan stops at the first child whose tag is an
        // EdgeToEdgeMarker; if none matches, a new marker is added after the last child. A decor
        // view that already holds a marker therefore never gets a second one.
        while (true) {
            if (i >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new EdgeToEdgeMarkerView(setUp, context);
                // This tag is the value the instanceof EdgeToEdgeMarker test in the loop checks on
                // later scans.
                view.setTag(edgeToEdge);
                // Together with setWillNotDraw, the marker takes no space and draws nothing.
                view.setVisibility(View.GONE);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int next = i + 1;
            View childAt = group.getChildAt(i);
            // getChildAt returns null for an index out of range, which can only happen here if the
            // child list shrinks during the scan.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeMarker) {
                break;
            }
            i = next;
        }
        // The setup runs once right away, whether the marker was just added or was already there.
        setUp.run();
        Window window = getWindow();
        edgeToEdge.adjustLayoutInDisplayCutoutMode(window);
        ComposableContent content = MainComposables.content;
        ViewGroup.LayoutParams layoutParams = ComposeLayout.defaultContentLayoutParams;
        // Only the first child of the android.R.id.content frame is checked; any other view there
        // leads to a new ComposeView.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        // The reuse path returns early. It only swaps the content and skips the owner tags and
        // setContentView.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View windowDecorView = getWindow().getDecorView();
        // Each owner tag is set only when none is found, so owners already on the decor view are
        // kept; this activity fills any of the three roles that is empty.
        if (ViewTreeLifecycleOwner.get(windowDecorView) == null) {
            windowDecorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(windowDecorView) == null) {
            windowDecorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(windowDecorView) == null) {
            windowDecorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, ComposeLayout.defaultContentLayoutParams);
    }
}
