/*
 * Adds no operations, so a random group offers exactly the object group operations.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

public interface _RandomObjectGroupOperations
    extends
        _ObjectGroupOperations
{
}
