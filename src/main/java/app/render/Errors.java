/*
 * Static helpers that build an exception and throw it, so callers can raise an error with one
 * call. Many build the message by appending their arguments to a prefix. None of them returns
 * normally. Checked exceptions go through sneakyThrow, so those helpers need no throws clause.
 * Instances also act as a no-op Cancelable, StateCheck and FloatEasing: they report inactive, do
 * nothing on cancel and pass values through unchanged.
 */
package app.render;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.nn1;
import com.google.android.gms.internal.ads.on1;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class Errors implements Cancelable, StateCheck, animation.FloatEasing {
  public final int operation;

  public Errors(int operation) {
    this.operation = operation;
  }

  public static void throwAbort() {
    throw new core.AbortException();
  }

  public static void throwIllegalArgumentFormatted(int position, Object value, String hint) {
    // The hint comes first, then the position and the value, with no separators: hint "bad index
    // ", 3 and "x" give "bad index 3x".
    String caller = new StringBuilder(hint).append(position).append(value).toString();
    throw new IllegalArgumentException(caller.toString());
  }

  public static void throwIllegalConversion(Object external) {
    String internal = "Could not convert " + external + " to int";
    throw new IllegalArgumentException(internal);
  }

  public static void throwIllegalStateWith(Object message, String options) {
    String stack = new StringBuilder(options).append(message).toString();
    throw new IllegalStateException(stack);
  }

  public static void throwIndexOutOfBounds(String target) {
    throw new IndexOutOfBoundsException(target);
  }

  public static void throwIllegalArgumentPair(String key, Object first, Object second) {
    String stack = new StringBuilder(key).append(first).append(second).toString();
    throw new IllegalArgumentException(stack.toString());
  }

  public static void throwRuntimeWith(String prefix, Object value, Throwable options) {
    // The value is appended to the prefix, and the throwable becomes the cause.
    throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), options);
  }

  public static void throwRuntimeWrapped(String value, Throwable options) {
    throw new RuntimeException(value, options);
  }

  public static void throwWrapped(Throwable caller) {
    throw new core.AbortException(caller);
  }

  public static void throwClassCast() {
    throw new ClassCastException();
  }

  public static void throwIllegalArgumentIndexed(int index, Object dependencies, String value) {
    throw new IllegalArgumentException(new StringBuilder(value).append(index).append(dependencies).toString());
  }

  public static void throwGeneralSecurity(String pool) {
    // Thrown as unchecked through sneakyThrow, so this helper declares no throws clause even
    // though the exception is checked.
    throw sneakyThrow(new GeneralSecurityException(pool));
  }

  public static void throwRemoteException() {
    throw sneakyThrow(new RemoteException());
  }

  public static void throwOnException(String arg) {
    throw sneakyThrow(new on1(arg));
  }

  public static void throwChecked() throws nn1 {
    throw new nn1();
  }

  public static void throwIo(String message) {
    throw sneakyThrow(new IOException(message));
  }

  public static void throwIllegalState() {
    throw new IllegalStateException();
  }

  public static void throwIllegalArgument(String key) {
    throw new IllegalArgumentException(key);
  }

  public static void throwConcurrentModification() {
    throw new ConcurrentModificationException();
  }

  public static void throwIllegalStateMessage(String message) {
    throw new IllegalStateException(message);
  }

  public static void throwNoSuchElement() {
    throw new NoSuchElementException();
  }

  @Override
  public boolean isActive() {
    // Always reports inactive, and cancel below does nothing.
    return false;
  }

  @Override
  public float identity(float value) {
    // Identity easing, so 0.25 maps to 0.25.
    return value;
  }

  @Override
  public void cancel() {
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
    // RuntimeException return type lets callers write throw sneakyThrow(...) and satisfy the
    // compiler.
    throw (T) thrown;
  }
}
