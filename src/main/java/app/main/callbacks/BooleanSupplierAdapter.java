/*
 * Answers a() by calling the wrapped function's a(), casting the result to Boolean and unboxing
 * it.
 */
package app.main.callbacks;

public final class BooleanSupplierAdapter implements v1.u.w.c.b {
   public final r1.y.b.a function;

   public BooleanSupplierAdapter(r1.y.b.a function) {
      this.function = function;
   }

   @Override
   public final boolean a() {
      Object result = function.a();
      return (Boolean) result;
   }
}
