/*
 * Shared singleton INSTANCE whose a() returns Boolean.FALSE on every call; the constructor passes
 * 0 to super.
 */
package app.main.callbacks;

public final class AlwaysFalseSupplier extends r1.y.c.k implements r1.y.b.a<Boolean> {
   public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier();

   public AlwaysFalseSupplier() {
      super(0);
   }

   @Override
   public Boolean a() {
      return Boolean.FALSE;
   }
}
