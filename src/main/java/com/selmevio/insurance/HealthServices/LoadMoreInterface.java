/*
 * Callback used to request a given page of items for a service type slug.
 */
package com.selmevio.insurance.HealthServices;

public interface LoadMoreInterface {
      void loadMore(String serviceTypeSlug, int currentPage);
}
