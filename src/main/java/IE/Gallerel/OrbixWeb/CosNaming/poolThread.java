package IE.Gallerel.OrbixWeb.CosNaming;

import IE.Gallerel.OrbixWeb._CORBA;

import org.omg.CORBA.Request;

class poolThread extends Thread
{
    /**
     * The field is static, so every construction replaces the filter for all poolThread instances.
     */
    static threadFilter threadfilter ;

    public poolThread ( threadFilter t,int i)
    {
        threadfilter = t;
    } 

    public void run()
    {
        // Loops for good, also after a dispatch throws; anything taken from the queue that is not
        // a Request is dropped.
        while(true)
        {
                Object obj=null;
                obj = threadfilter.removeHead();

                if(obj instanceof Request)
                try
                {
                        _CORBA.Orbix.continueThreadDispatch((Request) obj);
                } catch (Exception e) 
                {
                        NSHelper.print("Exception during continueThreadDispatch: "+e.toString());
                        continue;
                }
        }
     }             
}
