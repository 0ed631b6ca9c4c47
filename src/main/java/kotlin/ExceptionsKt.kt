package kotlin

import android.view.MotionEvent

import com.google.android.gms.internal.measurement.zznn
import com.google.android.gms.measurement.internal.zzdq
import com.google.android.gms.measurement.internal.zzdt
import com.google.android.gms.measurement.internal.zzdu

import kotlin.internal.PlatformImplementationsKt

public object ExceptionsKt : zzdq<Any?> {
  override fun zza(): Any? {
    // Touches the holder so its static state is initialized before the lookup.
    val instance: zzdt = zzdu.zza
    return zznn.zza.zza().zzl()
  }

  /**
   * Adds the specified exception to the list of exceptions that were suppressed to deliver this
   * exception. Just as with exceptions suppressed by the `try`-with-resources statement, these
   * 'suppressed' exceptions will be reported with the stack trace of this exception. Does nothing if
   * this exception and the [exception] are the same instance.
   *
   * @param exception the exception to be added to suppressed exceptions.
   */
  @JvmStatic
  public fun Throwable.addSuppressed(exception: Throwable) {
    // Identity check, not equals: only the very same instance is skipped, so a throwable is never
    // recorded as suppressing itself.
    if (this !== exception) {
      PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(this, exception)
    }
  }

  @JvmStatic
  public fun MotionEvent.isFromSource(`class`: Int): Boolean {
    // Every bit of `class` must be set in the source, so a zero mask always matches. For example,
    // source 0x1002 matches 0x0002 but not 0x0003.
    return (source and `class`) == `class`
  }
}
