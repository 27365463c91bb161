/*
 * Lists the seven object group operations as plain Java signatures. _RandomObjectGroupOperations
 * extends this set without adding anything.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

public interface _ObjectGroupOperations
{
    // id
    public String id();

    // pick
    public org.omg.CORBA.Object pick();

    // addMember
    public void addMember(IE.Gallerel.OrbixWeb.LoadBalancing.member member_0) throws IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_member;

    // removeMember
    public void removeMember(String id_0) throws IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member;

    // getMember
    public org.omg.CORBA.Object getMember(String id_0) throws IE.Gallerel.OrbixWeb.LoadBalancing.no_such_member;

    // members
    public String[] members();

    // destroy
    public void destroy();
}
