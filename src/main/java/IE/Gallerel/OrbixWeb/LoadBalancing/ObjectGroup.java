/*
 * Declares the remote interface of an object group: its id, picking one reference, adding,
 * removing, fetching and listing members by id, and destroying it.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

public interface ObjectGroup extends org.omg.CORBA.Object {

	public String id() ;
	public org.omg.CORBA.Object pick() ;
	public void addMember(member m) throws duplicate_member ;
	public void removeMember(String id) throws no_such_member ;
	public org.omg.CORBA.Object getMember(String id) throws no_such_member ;
	public String[] members() ;
	public void destroy() ;
	public java.lang.Object _deref();
}
