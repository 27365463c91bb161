/*
 * Round-robin groups add no operations beyond those inherited from _ObjectGroupOperations.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

public interface _RoundRobinObjectGroupOperations extends _ObjectGroupOperations {

};
