package unnamed;

import android.view.View;

import com.telvonor.app.R;

/**
 * Runs one of many two-argument callbacks, picked by kind; each case casts both arguments to its
 * own types, and any kind not listed falls through to Modifiers.combine.
 */
public final class ActionDispatcher implements BinaryFunction {
    public final byte kind;

    public ActionDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case that acts only by side effect returns this shared value.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // The low bit of the flags is passed on as is, and the second argument is false
                // only when the low two bits are exactly 2 (flags 2 gives false, 0 or 3 gives
                // true); when shouldRun refuses, the group is skipped instead.
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    ComposeText.text(HeaderLambdas.title, null, 0L, 0L, 0.0f, Anims.style, composer, 12582918, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String str = (String) obj;
                ContextKey contextKey = (ContextKey) obj2;
                // Calling getClass here throws NullPointerException if either argument is null.
                str.getClass();
                contextKey.getClass();
                // An empty accumulator yields the key alone, so no leading separator appears: ""
                // plus A gives "A", then "A" plus B gives "A, B".
                return str.length() == 0 ? contextKey.toString() : new StringBuilder(str).append(", ").append(contextKey).toString();
            }
            case 2: {
                StringBuilder builder = (StringBuilder) obj;
                Describable describable = (Describable) obj2;
                // The separator is added only when the builder already holds more than one
                // character, so the first item after a one-character start gets no comma.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(describable);
            }
            case 3:
            case 4:
            case 5:
            case 16:
            case 18: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // These kinds draw nothing; they only skip the group when shouldRun refuses.
                if (!composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                UiComposer composer4 = (UiComposer) obj;
                int intValue2 = (Integer) obj2;
                if (composer4.shouldRun(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextBlock.show(StringResources.stringResource(R.string.contacts_first_title, composer4), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                UiComposer composer5 = (UiComposer) obj;
                int intValue3 = (Integer) obj2;
                if (composer5.shouldRun(intValue3 & 1, (intValue3 & 3) != 2)) {
                    TextBlock.show(StringResources.stringResource(R.string.contacts_first_body, composer5), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                UiComposer composer6 = (UiComposer) obj;
                int intValue4 = (Integer) obj2;
                if (composer6.shouldRun(intValue4 & 1, (intValue4 & 3) != 2)) {
                    TextBlock.show(StringResources.stringResource(R.string.allow_no_number_body, composer6), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                UiComposer composer7 = (UiComposer) obj;
                int intValue5 = (Integer) obj2;
                if (composer7.shouldRun(intValue5 & 1, (intValue5 & 3) != 2)) {
                    TextBlock.show(StringResources.stringResource(R.string.allow_already, composer7), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                UiComposer composer8 = (UiComposer) obj;
                int intValue6 = (Integer) obj2;
                if (composer8.shouldRun(intValue6 & 1, (intValue6 & 3) != 2)) {
                    TextBlock.show(StringResources.stringResource(R.string.allow_number_title, composer8), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                UiComposer composer9 = (UiComposer) obj;
                int intValue7 = (Integer) obj2;
                if (composer9.shouldRun(intValue7 & 1, (intValue7 & 3) != 2)) {
                    TextBlock.show(StringResources.stringResource(R.string.allow_no_number_title, composer9), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                UiComposer composer10 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer10.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    Separator.draw(null, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    StatusContent.draw(6, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                UiComposer composer11 = (UiComposer) obj;
                int intValue8 = (Integer) obj2;
                if (composer11.shouldRun(intValue8 & 1, (intValue8 & 3) != 2)) {
                    TextBlock.show(StringResources.stringResource(R.string.clear_title, composer11), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                UiComposer composer12 = (UiComposer) obj;
                int intValue9 = (Integer) obj2;
                if (composer12.shouldRun(intValue9 & 1, (intValue9 & 3) != 2)) {
                    TextBlock.show(StringResources.stringResource(R.string.clear_body, composer12), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                UiComposer composer13 = (UiComposer) obj;
                int intValue10 = (Integer) obj2;
                if (composer13.shouldRun(intValue10 & 1, (intValue10 & 3) != 2)) {
                    TextBlock.show(StringResources.stringResource(R.string.unlock_hint, composer13), null, 0L, Units.dimension(18), null, 0L, 0L, 0, false, 0, 0, null, composer13, 24576, 0, 262126);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                NodeHandle nodeHandle = (NodeHandle) obj;
                MeasureStrategy measureStrategy = (MeasureStrategy) obj2;
                ((LayoutTreeNode) nodeHandle).setMeasureStrategy(measureStrategy);
                return unit;
            }
            case 20: {
                NodeHandle nodeHandle = (NodeHandle) obj;
                LocalValueMap localMap = (LocalValueMap) obj2;
                LayoutTreeNode layoutNode = (LayoutTreeNode) nodeHandle;
                // The local map is stored before density, direction and view settings are read
                // from it.
                layoutNode.localMap = localMap;
                NodeList nodes = layoutNode.nodes;
                LocalKey densityKey = CompositionKeys.density;
                PersistentLocalMap persistentMap = (PersistentLocalMap) localMap;
                persistentMap.getClass();
                layoutNode.setDensity((PixelDensity) Modifiers.read(persistentMap, densityKey));
                LocalKey directionKey = CompositionKeys.layoutDirection;
                ReadingDirection direction = (ReadingDirection) Modifiers.read(persistentMap, directionKey);
                // Work is done only when the direction actually changes, so setting the same map
                // twice does not invalidate anything.
                if (layoutNode.direction != direction) {
                    layoutNode.direction = direction;
                    layoutNode.onDirectionChanged();
                    LayoutTreeNode parent = layoutNode.getParentNode();
                    // A node with a parent asks that parent to remeasure; a root node has no
                    // parent and repaints its host view instead, if it has one.
                    if (parent != null) {
                        parent.invalidateMeasurements();
                    } else {
                        View hostView = layoutNode.hostView;
                        if (hostView != null) {
                            hostView.invalidate();
                        }
                    }
                    layoutNode.invalidateLayers();
                    // Every node in the chain is told about the new direction, from head to tail.
                    for (ChainNode entry = nodes.head; entry != null; entry = entry.child) {
                        entry.onDirectionChange();
                    }
                }
                layoutNode.setViewSettings((ViewSettings) Modifiers.read(persistentMap, CompositionKeys.viewSettings));
                ChainNode node2 = nodes.head;
                // The head is used without a null check, so the chain must never be empty here;
                // the aggregate bit lets the whole walk be skipped when no node carries kind
                // 32768.
                if ((node2.aggregateChildKindSet & 32768) != 0) {
                    for (; node2 != null; node2 = node2.child) {
                        if ((node2.kindSet & 32768) != 0) {
                            ChainNode node3 = node2;
                            NodeStack stack = null;
                            while (node3 != null) {
                                // Attached nodes are invalidated at once; detached ones only get
                                // updatePending set.
                                if (node3 instanceof UpdatableNode) {
                                    ChainNode target = node3.node;
                                    if (target.isAttached) {
                                        NodeUpdates.invalidateUpdated(target);
                                    } else {
                                        target.updatePending = true;
                                    }
                                } else if ((node3.kindSet & 32768) != 0 && node3 instanceof DelegatingChainNode) {
                                    // A delegating node is expanded in place: its first matching
                                    // delegate becomes the next node visited, and only when a
                                    // second match appears are the current node and later matches
                                    // pushed onto a stack.
                                    ChainNode node4 = ((DelegatingChainNode) node3).delegate;
                                    int i = 0;
                                    for (; node4 != null; node4 = node4.child) {
                                        if ((node4.kindSet & 32768) != 0) {
                                            i++;
                                            if (i == 1) {
                                                node3 = node4;
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created only when a second match
                                                    // appears, starting with room for 16 nodes.
                                                    stack = new NodeStack(new ChainNode[16]);
                                                }
                                                if (node3 != null) {
                                                    stack.add(node3);
                                                    node3 = null;
                                                }
                                                stack.add(node4);
                                            }
                                        }
                                    }
                                    // a single matching delegate is visited directly instead of being stacked
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                // The walk for this chain node continues with the next stacked
                                // node and ends when pop yields null.
                                node3 = StackUtils.pop(stack);
                            }
                        }
                        // The outer loop stops as soon as this node's aggregate shows no
                        // kind-32768 node left to visit.
                        if ((node2.aggregateChildKindSet & 32768) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 21: {
                NodeHandle nodeHandle = (NodeHandle) obj;
                NodeModifier modifier = (NodeModifier) obj2;
                ((LayoutTreeNode) nodeHandle).setModifier(modifier);
                return unit;
            }
            case 22: {
                NodeHandle nodeHandle = (NodeHandle) obj;
                ((Integer) obj2).getClass();
                ((LayoutTreeNode) nodeHandle).getClass();
                return unit;
            }
            case 23: {
                ExecutionContext coroutineContext = (ExecutionContext) obj;
                ContextKey contextKey2 = (ContextKey) obj2;
                // The result starts as the added key itself and stays so when removing that key
                // leaves the context empty.
                ExecutionContext result = contextKey2;
                coroutineContext.getClass();
                result.getClass();
                // The entry under the same key is removed first, so adding a key replaces any
                // earlier one instead of holding both.
                ExecutionContext minusKey = coroutineContext.minusKey(contextKey2.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (minusKey != emptyContext) {
                    // An element under ElementKey.Key is always kept outermost: a context holding
                    // A and E plus B becomes Merged(E, Merged(B, A)).
                    ElementKey elementKey = ElementKey.Key;
                    ContextElement contextElement = (ContextElement) minusKey.get(elementKey);
                    if (contextElement == null) {
                        result = new MergedContext(contextKey2, minusKey);
                    } else {
                        ExecutionContext minusKey2 = minusKey.minusKey(elementKey);
                        if (minusKey2 == emptyContext) {
                            result = new MergedContext(contextElement, result);
                        } else {
                            result = new MergedContext(contextElement, new MergedContext(contextKey2, minusKey2));
                        }
                    }
                }
                return result;
            }
            case 24: {
                boolean booleanValue = (Boolean) obj;
                ContextKey contextKey = (ContextKey) obj2;
                // The key is ignored; the incoming flag is returned unchanged.
                return booleanValue;
            }
            case 25:
                return ((ExecutionContext) obj).plus((ContextKey) obj2);
            case 26:
                return ((ExecutionContext) obj).plus((ContextKey) obj2);
            case 27: {
                ContentScope scope = (ContentScope) obj;
                ((Integer) obj2).getClass();
                return Defaults.wrap(Anims.createSpec(1.0f, 1600.0f, null, 4));
            }
            case 28: {
                ContentScope scope = (ContentScope) obj;
                ((Integer) obj2).getClass();
                ColorSpec colorSpec = Defaults.defaultSpec;
                SpringConfig spec = Anims.createSpec(0.0f, 400.0f, null, 5);
                return new EnterAnimation(new TransitionSettings(null, new ScaleSettings(0.7f, 4539628425446424576L, spec), null, 119));
            }
            default:
                return Modifiers.combine(obj, obj2);
        }
    }
}
