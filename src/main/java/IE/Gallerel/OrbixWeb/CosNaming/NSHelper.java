/*
 * Prints a timestamped debug line only when NSProperties.debug is true; otherwise it does nothing.
 */
package IE.Gallerel.OrbixWeb.CosNaming;

public class NSHelper
{
    public static void print(String mess)
    {
        if(NSProperties.debug == true )
        {
            java.util.Date d = new java.util.Date();
            java.sql.Timestamp t = new java.sql.Timestamp(d.getTime());
            System.out.println("OrbixNames Debug - "+t.toString()+" "+mess);
        }

        return;
    }


}
