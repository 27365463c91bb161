/*
 * Declares the remote factory that creates round-robin or random object groups under a string id,
 * finds a group by id, and lists the ids of each kind.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

public interface ObjectGroupFactory extends org.omg.CORBA.Object {

	public RoundRobinObjectGroup createRoundRobin(String id) throws duplicate_group ;
	public RandomObjectGroup createRandom(String id) throws duplicate_group ;
	public ObjectGroup findGroup(String id) throws no_such_group ;
	public String[] rr_groups() ;
	public String[] random_groups() ;
	public java.lang.Object _deref();
}
