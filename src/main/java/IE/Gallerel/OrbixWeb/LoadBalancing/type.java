/*
 * Two int constants, 0 and 1, naming distinct codes; no instance state.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

public class type
{
    public static final int rr = 0;
    
    public static final int random = 1;
    

    public type()
    {
    }

}
