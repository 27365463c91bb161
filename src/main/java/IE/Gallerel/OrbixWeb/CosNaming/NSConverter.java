package IE.Gallerel.OrbixWeb.CosNaming;

import java.util.StringTokenizer;

import org.omg.CosNaming.NameComponent;

/**
 * methods to convert strings to name components and vice versa
 */
public class NSConverter
{

    /**
     * method to convert a string into name components
     */
    public static NameComponent[] string_to_name(String strObjName)
    {
        // Dots separate components, and the first '-' splits id from kind. "a-b.c" gives (a,b) and
        // (c,""). "a-b-c" gives (a,b) and drops c. An empty string gives no components.
        StringTokenizer st = new StringTokenizer(strObjName, ".");  // string tokenizer to disect the name of the object
        NameComponent nc[] = new NameComponent[st.countTokens()];
        int i = 0;

        // keep looping as there are more tokens in the string
        while (st.hasMoreTokens())
        {
            String token1 = st.nextToken();
            StringTokenizer st1 = new StringTokenizer(token1, "-");
            String s = st1.nextToken();
            String k = "";

            // if the substring has more tokens
            if (st1.hasMoreTokens())
            {
                // get the string after the '-' sign
                k = st1.nextToken();
            }

            // save current name and kind
            nc[i] = new NameComponent(s, k);
            // increment counter
            i++;
        }
        // return the name components
        return nc;
    }


    /**
     * method to convert name components into string held in the name data structure
     */
    public static String name_to_string(NameComponent nc[])
    {
        StringBuffer sName = new StringBuffer("");

        // Dots go only between components, with none at the end. An empty array gives "".
        for (int i = 1; i < nc.length + 1; i++)
        {
            sName.append(ID_Kind(nc[i - 1]));
            // if there are more entries in the array to check for then append the '.'
            if (i < nc.length)
            {
                sName.append(".") ;
            }
        }
        return sName.toString();
    }


    /**
     * method ID_Kind to return the name component in id-kind format
     */
    public static String ID_Kind(NameComponent nc)
    {
        // get the id field name_component item
        String s = nc.id;

        // kind must not be null. An empty kind is written as the bare id, so ("a","") gives "a"
        // and ("a","b") gives "a-b".
        if (!nc.kind.equals(""))
        {
            // if the kind filed is not empty then append id-kind format
            s = nc.id + "-" + nc.kind;
        }
        return s;
    }
}
