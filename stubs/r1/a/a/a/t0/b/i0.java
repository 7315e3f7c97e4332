/* Stand-in for a kotlin-reflect descriptor type (obfuscated r1.a.a.a.t0.b.i0); only named as a type by a class nothing uses. */
package r1.a.a.a.t0.b;

public interface i0 {
}
