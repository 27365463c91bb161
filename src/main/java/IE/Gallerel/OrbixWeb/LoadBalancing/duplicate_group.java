/*
 * Field-less CORBA user exception declared by the factory's createRoundRobin and createRandom;
 * clone makes a shallow copy typed as duplicate_group.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

public final class duplicate_group extends org.omg.CORBA.UserException implements Cloneable {


    //
    //  Returns a shallow copy of this exception.
    //
    public Object clone() {
         try { 
             // Because the class implements Cloneable, super.clone does not throw here in
             // practice.
             return (duplicate_group) super.clone();
         } catch (CloneNotSupportedException ex) {throw new Error(ex.getMessage()); }
    }

}
