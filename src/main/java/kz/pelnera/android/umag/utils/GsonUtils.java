/*
 * Returns the Gson instance that RetrofitInstance.gsonInstance supplies.
 */
package kz.pelnera.android.umag.utils;

import com.google.gson.Gson;

import kz.pelnera.android.umag.rest.RetrofitInstance;

public class GsonUtils {
  public static Gson getInstance(){
    return RetrofitInstance.gsonInstance();
  }
}
