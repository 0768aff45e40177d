/*
 * Empty class with no properties or behaviour, so it carries no data.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

class ViewHealthIntentResponse{}
