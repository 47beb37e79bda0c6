/*
 * Extends HomeViewModel to pass a locale code and status to the DAO.
 */
package app.viewmodels

suspend fun HomeViewModel.updateLocaleStatus(code: String, status: Boolean){
    appRepository.getAppDao().updateLocaleStatus(code,status)
}
