// Party API stand-in, served by json-server
module.exports = () => ({
	logins: [{ username: 'meldario', password: 'secret', token: 't0k3n' }],
	parties: [{ loginId: 't0k3n', prtyid: 42, emailAddress: 'ann+b@meldario.com' }]
});
