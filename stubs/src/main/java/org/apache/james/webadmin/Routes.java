// Stand-in of the mail server's web admin route type: the host creates each route and calls define.
package org.apache.james.webadmin;

import spark.Service;

public interface Routes {

    String getBasePath();

    void define(Service service);
}
