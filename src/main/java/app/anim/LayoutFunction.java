/*
 * Three-argument layout lambda. It measures the child with the incoming constraints' value and
 * reports a layout of exactly the child's width and height with an empty map. Placement is left to
 * a PlaceAction of kind 2 that holds the placeable and the owning FlingContext.
 */
package app.anim;

import collections.EmptyMap;

import functions.TriFunction;

import lambdas.BaseLambda;

import layout.MeasureScope;
import layout.Measurable;
import layout.Placeable;

import placement.PlaceAction;

import units.Constraints;

public final class LayoutFunction extends BaseLambda implements TriFunction {
    public final FlingContext owner;

    public LayoutFunction(FlingContext flingContext) {
        super(3);
        this.owner = flingContext;
    }

    @Override
    public final Object invoke(Object receiver, Object measurable, Object constraints) {
        MeasureScope scope = (MeasureScope) receiver;
        Placeable placeable = ((Measurable) measurable).measure(((Constraints) constraints).value);
        int width = placeable.width;
        int height = placeable.height;
        PlaceAction placeAction = new PlaceAction(2, placeable, this.owner);
        return scope.layout(width, height, EmptyMap.INSTANCE, placeAction);
    }
}
