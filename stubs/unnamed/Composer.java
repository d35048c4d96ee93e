package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Composer (androidx.compose.runtime). A pass runs the content from its
 * root and builds the views anew; remembered slots persist between passes by their position within
 * their groups, and a group whose key changes at a position starts empty. Every group runs, none
 * is skipped.
 */
public final class Composer {
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };
    private static final int NODE_KEY = 125;

    /** Every pass inserts its views anew. */
    public final boolean inserting = true;
    public final Context context;
    /** The layer over the content where dialogs and sheets draw. */
    final FrameLayout overlay;

    private static final class Group {
        final int key;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        int slot;
        int child;

        Frame(Group group) {
            this.group = group;
        }
    }

    private final Group root = new Group(0);
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private final ArrayDeque<Map<LocalKey, Object>> locals = new ArrayDeque<>();

    Composer(Context context, FrameLayout overlay) {
        this.context = context;
        this.overlay = overlay;
    }

    /** Runs content from the root into target, with the given locals. */
    void pass(Function2 content, ViewGroup target, Map<LocalKey, Object> rootLocals) {
        target.removeAllViews();
        overlay.removeAllViews();
        frames.clear();
        parents.clear();
        locals.clear();
        frames.push(new Frame(root));
        parents.push(target);
        locals.push(rootLocals);
        content.invoke(this, 0);
        drop(frames.pop());
    }

    /** Closes what every slot holds that can be closed. */
    void dispose() {
        dispose(root);
        root.children.clear();
        root.slots.clear();
    }

    private static void dispose(Group group) {
        for (Object slot : group.slots) {
            if (slot instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) slot).close();
                } catch (Exception ignored) {
                    // a closing failure leaves nothing else to undo
                }
            }
        }
        for (Group child : group.children) {
            dispose(child);
        }
    }

    /** Removes the children that this pass did not reach. */
    private static void drop(Frame frame) {
        List<Group> children = frame.group.children;
        while (children.size() > frame.child) {
            dispose(children.remove(children.size() - 1));
        }
    }

    public void startGroup(int key) {
        Frame frame = frames.peek();
        List<Group> children = frame.group.children;
        Group group = frame.child < children.size() ? children.get(frame.child) : null;
        if (group == null || group.key != key) {
            group = new Group(key);
            if (frame.child < children.size()) {
                dispose(children.set(frame.child, group));
            } else {
                children.add(group);
            }
        }
        frame.child++;
        frames.push(new Frame(group));
    }

    public void endGroup() {
        drop(frames.pop());
    }

    public void startRestart(int key) {
        startGroup(key);
    }

    /** Every pass runs from the root, so no group restarts on its own: there is no scope. */
    public RestartScope endRestart() {
        endGroup();
        return null;
    }

    public void startReplace(int key) {
        startGroup(key);
    }

    public void startNode() {
        startGroup(NODE_KEY);
    }

    /** A node is a LinearLayout, a column until its measure policy says otherwise. */
    public void createNode() {
        LinearLayout node = new LinearLayout(context);
        node.setOrientation(LinearLayout.VERTICAL);
        add(node, null);
        parents.push(node);
    }

    public void useNode() {
        createNode();
    }

    /** Ends a group, and the node that it made when isNode. */
    public void end(boolean isNode) {
        if (isNode) {
            parents.pop();
        }
        endGroup();
    }

    public boolean shouldExecute(int parametersChanged, boolean anyChanged) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void skipToEnd() {
    }

    /** The next slot of the current group, or EMPTY when it has none yet. */
    public Object remembered() {
        Frame frame = frames.peek();
        List<Object> slots = frame.group.slots;
        if (frame.slot == slots.size()) {
            slots.add(EMPTY);
        }
        return slots.get(frame.slot++);
    }

    /** Writes the slot that remembered() gave last. */
    public void remember(Object value) {
        Frame frame = frames.peek();
        frame.group.slots.set(frame.slot - 1, value);
    }

    public boolean changed(Object value) {
        Object last = remembered();
        if (last != EMPTY && Objects.equals(last, value)) {
            return false;
        }
        remember(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object last = remembered();
        if (last == value) {
            return false;
        }
        remember(value);
        return true;
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    /** The key of the current group combined with those of its parents. */
    public int getKeyHash() {
        int hash = 0;
        for (Frame frame : frames) {
            hash = hash * 31 + frame.group.key;
        }
        return hash;
    }

    public Map<LocalKey, Object> localMap() {
        return locals.peek();
    }

    public Object consume(LocalKey key) {
        Map<LocalKey, Object> map = locals.peek();
        return map.containsKey(key) ? map.get(key) : key.defaultValue;
    }

    /** Runs body with key giving value. */
    public void provide(LocalKey key, Object value, Runnable body) {
        Map<LocalKey, Object> map = new HashMap<>(locals.peek());
        map.put(key, value);
        locals.push(map);
        try {
            body.run();
        } finally {
            locals.pop();
        }
    }

    /** The view that content now draws into. */
    public ViewGroup parent() {
        return parents.peek();
    }

    public void pushParent(ViewGroup parent) {
        parents.push(parent);
    }

    public void popParent() {
        parents.pop();
    }

    /** Adds view to the current parent, laid out as modifier says. */
    public void add(View view, Modifier modifier) {
        ViewGroup parent = parents.peek();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (modifier != null) {
            modifier.applyTo(view, params);
        }
        parent.addView(view, params);
    }
}
