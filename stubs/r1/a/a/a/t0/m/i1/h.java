/* Stand-in for a kotlin-reflect type-checker class (obfuscated r1.a.a.a.t0.m.i1.h); only named as a type by code the app never calls. */
package r1.a.a.a.t0.m.i1;

public class h {
}
