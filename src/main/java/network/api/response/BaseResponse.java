/*
 * Holds the two string fields, error and status, that Gson fills from a response; a field missing
 * from the JSON stays null.
 */
package network.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse
{

    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("status")
    @Expose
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
