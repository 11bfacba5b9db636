/*
 * Builds a new SearchDataSource for each query it is given, always handing it the same
 * page-loading function, so it fits the createDataSource parameter of SearchDataSourceFactory.
 */
package com.selvevik.featureCreateAndSearch.data

import com.selvevik.featureCreateAndSearch.data.model.SearchQueryDataModel

internal class RepositoryImplCreateSearchResultFactoryFactoryClosure<T : Any>(
    private val loadPage: (query: SearchQueryDataModel, pageKey: String?, pageSize: Int) -> Pair<List<T>?, String?>
) : (SearchQueryDataModel?) -> SearchDataSource<T> {

    override fun invoke(
        queryModel: SearchQueryDataModel?
    ): SearchDataSource<T> {
        // A null query is passed through unchanged.
        return SearchDataSource(
            query = queryModel,
            loadPage = loadPage
        )
    }
}
