/*
 * Declares a class with no properties or members, so its instances carry no data.
 */
package com.selmevio.insurance.models

class OmniChannelResponseModel
