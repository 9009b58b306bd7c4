package com.evritro.dqx.entity.request;

/**
 * The parameters common to every request; the server needs none yet.
 */
public class BaseRequest {
}
