package network.api.response;

import c.e.c.v.a_2;
import c.e.c.v.c_2;

/**
 * The fields are filled from the "error" and "status" keys and have no setters.
 */
public class BaseResponse
{

    @c_2("error")
    @a_2
    private String error;

    @c_2("status")
    @a_2
    private String status;

    public String getError()
    {
        return error;
    }

    public String getStatus()
    {
        return status;
    }
}
