/*
 * Final subclass of StubBase that adds no fields or methods of its own.
 */
package app.overlay;

import core.StubBase;

public final class OverlayStubA extends StubBase {
}
