/*
 * Modifier element that carries a transition, a fling config and spec, a callback and a scope
 * config, and copies them into an ActivityViewModelFactory node. create builds a fresh node with
 * the default layout, and update pushes the same four values into an existing node, so the two
 * must stay in step when a field is added. config reaches no node and only affects equals and
 * hashCode.
 */
package app.anim;

import animation.Transition;

import functions.Supplier;

import kotlin.jvm.internal.Intrinsics;

import modifiers.ModifierNode;

import nodes.NodeElement;

import units.ConstraintsFactory;

final class AnimatedElement extends NodeElement {
    public final Transition state;
    public final FlingConfig config;
    public final FlingSpec spec;
    public final Supplier callback;
    public final ScopeConfig scope;

    public AnimatedElement(Transition state, FlingConfig config, FlingSpec spec, Supplier callback, ScopeConfig scope) {
        this.state = state;
        this.config = config;
        this.spec = spec;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final ModifierNode create() {
        // Every new node starts with DefaultLayout.INSTANCE; update never touches layout, so a
        // reused node keeps the layout it already has.
        ActivityViewModelFactory node = new ActivityViewModelFactory();
        node.transition = this.state;
        node.spec = this.spec;
        node.callback = this.callback;
        node.scope = this.scope;
        node.layout = DefaultLayout.INSTANCE;
        ConstraintsFactory.create(0, 0, 15);
        new NodeCallback(node, 0);
        new NodeCallback(node, 1);
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ActivityViewModelFactory node = (ActivityViewModelFactory) modifierNode;
        node.transition = this.state;
        node.spec = this.spec;
        node.callback = this.callback;
        node.scope = this.scope;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AnimatedElement) {
            AnimatedElement animatedElement = (AnimatedElement) obj;
            // callback is compared by identity, while spec and scope go through Intrinsics.areEqual.
            return animatedElement.state.equals(this.state) && animatedElement.config.equals(this.config) && Intrinsics.areEqual(animatedElement.spec, this.spec) && animatedElement.callback == this.callback && Intrinsics.areEqual(animatedElement.scope, this.scope);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the five parts with multiplier 31, with state weighted by 923521 = 31^4. Every
        // part is dereferenced here, so a null spec or scope throws even though equals accepts
        // them.
        return this.scope.hashCode() + ((this.callback.hashCode() + ((this.spec.data.hashCode() + ((this.config.data.hashCode() + (this.state.hashCode() * 923521)) * 31)) * 31)) * 31);
    }
}
