package v1.q;

/** Stand-in for AndroidX Lifecycle under its obfuscated name: the real abstract class, so a value passes to real APIs. */
public abstract class g extends androidx.lifecycle.Lifecycle {
}
