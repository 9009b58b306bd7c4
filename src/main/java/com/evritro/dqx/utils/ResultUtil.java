package com.evritro.dqx.utils;

import android.content.Context;
import android.widget.Toast;

import com.evritro.dqx.entity.result.BaseResult;

/**
 * Checks a server answer's code.
 */
public class ResultUtil {
    public static final int SUCCESS = 200;

    /**
     * True on the success code; otherwise the server's message is shown and false returned.
     */
    public static boolean checkCode(Context context, BaseResult result) {
        if (result.getCode() == SUCCESS) {
            return true;
        }
        Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
