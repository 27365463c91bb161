package IE.Gallerel.OrbixWeb.SSL;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Stand-in for the vendor runtime's X.509 certificate: read from a PEM file, which must exist and
 * hold a certificate. Part of the runtime stand-in in stubs/ (see the README).
 */
public class IT_X509Cert
{
    final X509Certificate certificate;

    public IT_X509Cert(String file, int format) throws IOException, CertificateException
    {
        try (FileInputStream in = new FileInputStream(file))
        {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
    }
}
