/*
 * Extends HomeViewModel to run the DAO's changeLocale, suspending until it returns.
 */
package app.viewmodels

suspend fun HomeViewModel.changeLocale(){
    appRepository.getAppDao().changeLocale()
}
