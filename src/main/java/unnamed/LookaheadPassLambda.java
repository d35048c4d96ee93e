/*
 * Supplies one of three lookahead layout steps for a NodeState, chosen by the kind byte. Kind 0
 * runs a child placement pass: it marks every child unplaced, applies the lookahead delegate's
 * result while the children's placing flags are temporarily overridden, then restores those flags
 * and updates the children that were left unplaced. Kind 1 pushes the node's constraints into the
 * outer coordinator's lookahead mapping. Any other kind places the outer coordinator's lookahead
 * at the node's position, in the nearest available placement scope.
 */
package unnamed;

import kotlin.Unit;

public final class LookaheadPassLambda implements ValueSupplier {
    public final byte kind;
    public final NodeState owner;

    public LookaheadPassLambda(NodeState nodeState, byte b) {
        this.kind = b;
        this.owner = nodeState;
    }

    @Override
    public final Object get() {
        ChildState childState;
        PlacementScope placementScope;
        switch (this.kind) {
            case 0:
                NodeState owner = this.owner;
                Unit unit = Unit.INSTANCE;
                LookaheadState lookaheadState = owner.lookaheadState;
                // nextIndex restarts at 0 at the start of every kind-0 pass, before any child is
                // visited.
                lookaheadState.nextIndex = 0;
                LayoutNode childNode = lookaheadState.node;
                NodeList children = childNode.children();
                Object[] dest = children.items;
                int targetCount = children.size;
                for (int j1 = 0; j1 < targetCount; j1++) {
                    NodeState state = ((LayoutNode) dest[j1]).layoutInfo.nodeState;
                    // The old order is saved and placeOrder is set to Integer.MAX_VALUE as an
                    // unplaced marker. For example, a child saved as 3 that still holds MAX_VALUE
                    // after apply gets updated later. A child that already held MAX_VALUE is left
                    // alone.
                    state.previousOrder = state.placeOrder;
                    state.placeOrder = Integer.MAX_VALUE;
                    // Only InLayoutBlock usage is reset to NotUsed; every other usage value
                    // carries over unchanged.
                    if (state.usage == UsageState.InLayoutBlock) {
                        state.usage = UsageState.NotUsed;
                    }
                }
                NodeList children2 = childNode.children();
                Object[] dest2 = children2.items;
                int targetCount2 = children2.size;
                for (int j12 = 0; j12 < targetCount2; j12++) {
                    NodeState state2 = ((LayoutNode) dest2[j12]).layoutInfo.nodeState;
                    // getClass throws NullPointerException when a child's details is null, so
                    // every child must have details at this point.
                    state2.details.getClass();
                }
                LookaheadDelegate lookaheadDelegate = this.owner.coordinator().lookaheadDelegate;
                // Without a lookahead delegate, the method logs an error and returns null instead
                // of Unit, even though the children have already been marked unplaced.
                if (lookaheadDelegate != null) {
                    NodeSet nodeSet = null;
                    NodeListIterator childList = (NodeListIterator) childNode.childList();
                    int childCount = ((NodeList) childList.source).size;
                    for (int j13 = 0; j13 < childCount; j13++) {
                        LayoutNode child = (LayoutNode) childList.get(j13);
                        ChildState childState2 = child.nodes.innermost.getLookahead();
                        if (childState2 != null) {
                            // Children that are already placing are recorded in nodeSet before
                            // their flag is overwritten with the delegate's value. The set is only
                            // created once the first such child is found.
                            if (childState2.placing) {
                                if (nodeSet == null) {
                                    nodeSet = new NodeSet();
                                }
                                nodeSet.add(child);
                            }
                            childState2.placing = lookaheadDelegate.placing;
                        }
                    }
                    // apply runs while every child's lookahead placing flag mirrors the delegate's
                    // placing flag.
                    lookaheadDelegate.result().apply();
                    NodeListIterator childList2 = (NodeListIterator) childNode.childList();
                    int childCount2 = ((NodeList) childList2.source).size;
                    for (int j14 = 0; j14 < childCount2; j14++) {
                        LayoutNode child2 = (LayoutNode) childList2.get(j14);
                        // A child ends with placing true only if it was true before the pass. If
                        // nodeSet was never created, every child ends false.
                        boolean z = nodeSet != null && nodeSet.contains(child2);
                        ChildState m = child2.nodes.innermost.getLookahead();
                        if (m != null) {
                            m.placing = z;
                        }
                    }
                    NodeList children3 = childNode.children();
                    Object[] dest3 = children3.items;
                    int targetCount3 = children3.size;
                    for (int j15 = 0; j15 < targetCount3; j15++) {
                        NodeState state3 = ((LayoutNode) dest3[j15]).layoutInfo.nodeState;
                        // a child that lost its place order during this pass gets updated
                        if (state3.previousOrder != state3.placeOrder && state3.placeOrder == Integer.MAX_VALUE) {
                            state3.updatePlacement(true);
                        }
                    }
                    NodeList children4 = childNode.children();
                    Object[] dest4 = children4.items;
                    int targetCount4 = children4.size;
                    for (int j16 = 0; j16 < targetCount4; j16++) {
                        NodeState state4 = ((LayoutNode) dest4[j16]).layoutInfo.nodeState;
                        // The same non-null requirement on details applies after apply.
                        state4.details.getClass();
                    }
                    return unit;
                }
                Logs.error("Expected lookahead delegate");
                return null;
            case 1:
                Mapping mapping = this.owner.lookaheadState.outerCoordinator().getLookahead();
                // Kind 1 reads owner.constraints afresh on each call.
                mapping.update(this.owner.constraints);
                return Unit.INSTANCE;
            default:
                LookaheadState owner2 = this.owner.lookaheadState;
                // For lookahead nodes, or while inLookahead is set, the outer coordinator's
                // wrapped object is used directly. Otherwise its lookahead is taken, and a null
                // wrapped yields null.
                if (StringResources.isLookaheadNode(owner2.node) || owner2.inLookahead) {
                    childState = owner2.outerCoordinator().wrapped;
                } else {
                    LayoutNodeWrapper layoutNodeWrapper = owner2.outerCoordinator().wrapped;
                    childState = layoutNodeWrapper != null ? layoutNodeWrapper.getLookahead() : null;
                }
                if (childState != null) {
                    placementScope = childState.placementScope;
                } else {
                    placementScope = null;
                }
                // When no scope comes from the child, placement falls back to the scope from
                // Owners.of for the node, so place is always handed a scope.
                PlacementScope placementScope2 = placementScope == null ? Owners.of(owner2.node).getPlacementScope() : placementScope;
                LookaheadCoordinator coordinator = owner2.outerCoordinator().getLookahead();
                PlacementScope.place(placementScope2, coordinator, this.owner.position);
                return Unit.INSTANCE;
        }
    }
}
