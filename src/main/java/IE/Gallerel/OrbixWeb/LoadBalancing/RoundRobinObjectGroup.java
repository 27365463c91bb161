/*
 * Remote interface for a group that hands out its members in turn, and it adds only _deref to the
 * ObjectGroup operations.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

public interface RoundRobinObjectGroup extends IE.Gallerel.OrbixWeb.LoadBalancing.ObjectGroup
{

    java.lang.Object _deref();

}
