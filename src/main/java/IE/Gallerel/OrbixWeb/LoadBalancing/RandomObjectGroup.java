/*
 * Declares the random kind of object group, adding no operations to ObjectGroup.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

public interface RandomObjectGroup extends ObjectGroup {
	
	public java.lang.Object _deref();
}
