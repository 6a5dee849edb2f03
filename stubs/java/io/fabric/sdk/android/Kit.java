// Stand-in for Fabric: base class of the kits Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
