/*
 * Declares the group factory's operations: creating a round-robin or random group under an id,
 * which fails with duplicate_group if the id is taken, looking up an existing group by id, and
 * listing the ids of each kind of group.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

//Interface definition : ObjectGroupFactory



public interface _ObjectGroupFactoryOperations
{
    //	Operations from ::omg.org::LoadBalancing::ObjectGroupFactory
    IE.Gallerel.OrbixWeb.LoadBalancing.RoundRobinObjectGroup createRoundRobin(String id) throws 
        IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_group;

    IE.Gallerel.OrbixWeb.LoadBalancing.RandomObjectGroup createRandom(String id) throws 
        IE.Gallerel.OrbixWeb.LoadBalancing.duplicate_group;

    /**
     * A lookup of an unknown id fails with no_such_group, and the result is typed only as the
     * common ObjectGroup.
     */
    IE.Gallerel.OrbixWeb.LoadBalancing.ObjectGroup findGroup(String id) throws 
        IE.Gallerel.OrbixWeb.LoadBalancing.no_such_group;

    String[] rr_groups();

    String[] random_groups();

}
